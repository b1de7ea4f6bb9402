// Stand-in for gson's TypeToken under its short name (com.google.gson.c.a_2): a real TypeToken (the type
// argument of the subclass is captured by TypeToken itself) with b() giving its type.
package com.google.gson.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a_2<T> extends TypeToken<T> {

    protected a_2() {
    }

    public Type b() {
        return getType();
    }
}
