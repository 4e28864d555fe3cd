// Stand-in for Anko's AnkoInternals (no registry serves Anko): starts an activity with the pairs as extras.
package org.jetbrains.anko.internals;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    public static void internalStartActivity(Context context, Class<?> activity, Pair[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair pair : params) {
            // Unlike Anko, which puts each value by its own type, every value here is cast to
            // Serializable.
            intent.putExtra((String) pair.getFirst(), (Serializable) pair.getSecond());
        }
        context.startActivity(intent);
    }
}
