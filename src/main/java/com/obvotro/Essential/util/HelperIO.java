package com.obvotro.Essential.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * Helper methods for I/O, like reading and writing files
 */

public class HelperIO {

	/**
	 * A null stream is ignored. A close failure is printed, not thrown.
	 */
	public static void closeStream(InputStream inputStream){
		if (inputStream == null) {
			return;
		}
		try{
			inputStream.close();
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Flushes before closing so buffered bytes are written.
	 */
	public static void closeStream(OutputStream outputStream){
		if (outputStream == null) {
			return;
		}
		try{
			outputStream.flush();
			outputStream.close();
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void closeChannel(FileChannel channelStream){
		try{
			channelStream.close();
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A missing file is printed, the copy is skipped and false is returned. Both streams are closed
	 * in every case.
	 */
	public static boolean copyFile(String fromFile, String toFile) {
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			inputStream = new FileInputStream(fromFile);
			outputStream = new FileOutputStream(toFile);
			return copyFile(inputStream, outputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}finally{
			closeStream(inputStream);
			closeStream(outputStream);
		}
	}

	/**
	 * This also closes the caller's outputStream, so it cannot be written to afterwards.
	 */
	public static boolean copyFile(String fromFile, OutputStream outputStream) {
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(fromFile);
			return copyFile(inputStream, outputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}finally{
			closeStream(inputStream);
			closeStream(outputStream);
		}
	}

	/**
	 * This also closes the caller's inputStream.
	 */
	public static boolean copyFile(InputStream inputStream, String toFile) {
		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(toFile);
			return copyFile(inputStream, outputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} finally{
			closeStream(inputStream);
			closeStream(outputStream);
		}
	}

	/**
	 * Copies the input stream into the output stream and closes both
	 * @param inputStream : input stream
	 * @param outputStream : output stream
	 */
	public static boolean copyFile(InputStream inputStream, OutputStream outputStream){
		// 8 * 1024 = 8192-byte buffer. Only -1 ends the loop, so a zero-length read keeps going. A
		// read or write error is printed and false is returned; whatever was already written stays.
		int bufferSize= 8 * 1024;
		byte [] readByte= new byte[bufferSize];
		int lengthRead= 0;
		try {
			while ((lengthRead= inputStream.read(readByte)) != -1){
				outputStream.write(readByte, 0, lengthRead);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}finally {
			closeStream(inputStream);
			closeStream(outputStream);
		}
	}
}
