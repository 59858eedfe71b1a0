/*
 * Serves a prebuilt SQLite word table without ever creating its schema: copyDatabase streams the
 * app.sqlite asset into the app's database folder, and the other calls open that file by path.
 * getAllWord maps each words row to a Word. updateDB and updateViewDB rewrite stared or viewd on
 * rows matched by their word text. Each of these opens the shared db field first and closes it
 * before returning.
 */
package com.obvotro.Essential.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.obvotro.Essential.util.HelperIO;
import com.obvotro.Essential.util.Word;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class JCGSQLiteHelper extends SQLiteOpenHelper {

	/**
	 * Static, and reset by every constructor call to the database folder plus a trailing slash, so
	 * database_NAME can be appended directly; it is empty until then.
	 */
	public static String database_LOCATION = "";
	public static final String database_NAME = "app.sqlite";
	private static final int database_VERSION = 1;
	private SQLiteDatabase db;
	private Context context;
	private static final String table_WORDS = "words";
    private static final String star = "stared";
    private static final String view = "viewd";

	public JCGSQLiteHelper(Context context) {
		super(context, database_NAME, null, database_VERSION);
		this.context = context;
		database_LOCATION = context.getDatabasePath(database_NAME).getParent()
				+ "/";
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
	}

	/**
	 * Opens the file by path, which bypasses onCreate and onUpgrade, so the file must already
	 * exist, for example from copyDatabase. A db that is still open is reused.
	 */
	public void openDatabase() {
		String dbPath = context.getDatabasePath(database_NAME).getPath();
		if (db != null && db.isOpen()) {
			return;
		}
		db = SQLiteDatabase.openDatabase(dbPath, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * db is not cleared here, but openDatabase checks isOpen, so the next call reopens the file
	 * instead of using the closed handle.
	 */
	public void closeDataBase() {
		if (db != null) {
			db.close();
		}
	}

	/**
	 * Runs an unfiltered, unordered query and looks each column up by name on every row. An empty
	 * table gives an empty list, and the cursor is closed before the database.
	 */
	public List<Word> getAllWord() {
		List<Word> words = new ArrayList<Word>();
		openDatabase();
		Cursor c = db.query(table_WORDS, null, null, null, null, null, null,
				null);
		while (c.moveToNext()) {
			int id = c.getInt(c.getColumnIndex("id"));
            String pronun = c.getString(c.getColumnIndex("pronunciation"));
            String example = c.getString(c.getColumnIndex("examples"));
            int lesson = c.getInt(c.getColumnIndex("lesson"));
            String vocab = c.getString(c.getColumnIndex("word"));
            String def = c.getString(c.getColumnIndex("definition"));
            String persion = c.getString(c.getColumnIndex("persian"));
            int stared = c.getInt(c.getColumnIndex(star));
            int viewd = c.getInt(c.getColumnIndex(view));
			Word word = new Word(id, pronun, example, lesson, vocab, def, persion, stared, viewd);
			words.add(word);
		}

		c.close();

		closeDataBase();
		return words;
	}

	/**
	 * Relies on the constructor having set database_LOCATION. Any existing file at the target is
	 * truncated. Any exception prints a trace and returns false, and the finally block closes both
	 * streams, with HelperIO skipping a stream that was never opened.
	 */
	public boolean copyDatabase(Context context) {
		InputStream myInput = null;
		OutputStream myOutput = null;
		try {
			myInput = context.getAssets().open(database_NAME);
			String outFileName = database_LOCATION + database_NAME;
			myOutput = new FileOutputStream(outFileName);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
			myOutput.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			HelperIO.closeStream(myInput);
			HelperIO.closeStream(myOutput);
		}
	}

	/**
	 * pid is matched against the word column, not id. true stores 1 and false stores 0 in stared
	 * on every matching row, and no match changes nothing.
	 */
	public void updateDB(boolean isfav, String pid) {
		openDatabase();
		int x = (isfav) ? 1 : 0;
		ContentValues contentValues = new ContentValues();
		contentValues.put(star, x);
		db.update(table_WORDS, contentValues, "word = ?",
				new String[] { String.valueOf(pid) });
		closeDataBase();
		Log.e("DATABASE", pid);
	}

    /**
     * numview is stored as given, so the caller must supply the already updated count.
     */
    public void updateViewDB(int numview, String pid) {
        openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(view, numview);
        db.update(table_WORDS, contentValues, "word = ?",
                new String[] { String.valueOf(pid) });
        closeDataBase();
        Log.e("DATABASE", pid+"");
        Log.e("DATABASE", "VIEW"+numview);
    }
}
