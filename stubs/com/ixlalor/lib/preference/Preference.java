// Stands in for the vendor widget library's preference (com.ixlalor.lib.preference.Preference): the
// androidx Preference.
package com.ixlalor.lib.preference;

import android.content.Context;
import android.util.AttributeSet;

public class Preference extends androidx.preference.Preference {
    public Preference(Context context) {
        super(context);
    }

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
