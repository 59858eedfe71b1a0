/*
 * Stand-in for the Pandora ad service, which can't be had here. It shows no ads: it only logs,
 * under the tag "Pandora", what the app asked it to show.
 */
package com.pandora;

import android.util.Log;

public class Pandora {

    public static Pandora get() {
        return new Pandora();
    }

    public void displayAppList() {
        Log.i("Pandora", "displayAppList");
    }

    public void displayEndSplash() {
        Log.i("Pandora", "displayEndSplash");
    }
}
