/*
 * Pairs a drawable resource id with a display title for one list row.
 */
package com.cytetra.videocalls;

public class Weather {

    public int icon;
    public String title;

    public Weather(){	    }

    public Weather(int icon, String title) {
        super();
        this.icon = icon;
        this.title = title;
    }

}
