// Stand-in for Mantle.
package slimeknights.mantle.client.book;

import com.google.gson.*;
import java.lang.reflect.Type;

public class BookLoader {
    private static final GsonBuilder GSON_BUILDER = new GsonBuilder();
    public static Gson GSON = GSON_BUILDER.create();

    public static void registerGsonTypeAdapter(Type type, Object adapter) { GSON = GSON_BUILDER.registerTypeAdapter(type, adapter).create(); }
}
