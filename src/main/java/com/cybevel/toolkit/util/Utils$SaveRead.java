/*
 * Reads one serialized HashMap from the given stream, refusing to load any class except HashMap
 * and String, and closes the stream after the read.
 */
package com.cybevel.toolkit.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;

public class Utils$SaveRead {
    public HashMap<String, String> readFile(InputStream input) throws Exception {
        ObjectInputStream inputStream = new ObjectInputStream(input) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                // Names are matched exactly, so any other class, even a HashMap subclass, throws
                // InvalidClassException and makes readObject fail.
                if (!HashMap.class.getName().equals(name) && !String.class.getName().equals(name)) {
                    throw new InvalidClassException(name, "Unexpected class in stream");
                }
                return super.resolveClass(desc);
            }
        };
        HashMap<String, String> map;
        try {
            // If the stream holds a serialized null, null is returned.
            map = (HashMap<String, String>) inputStream.readObject();
        } finally {
            // This also closes the caller's input, even when reading throws.
            inputStream.close();
        }
        return map;
    }
}
