/*
 * Stores favourite emoticons in a private preferences file as one JSON array string under a single
 * key. saveFavorites replaces the whole list each time, and getFavorites rebuilds Emoticon objects
 * from it; reloaded objects compare equal to the originals because Emoticon equality uses id and
 * text.
 */
package app.text;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.model.Emoticon;

/**
 * Keeps the favourite emoticons in shared preferences as a JSON list.
 */
public class FavoritesStore {
   public static final String PREFS_NAME = "Favourites";
   public static final String FAVORITES = "Emoticon_Favorite";

   public void saveFavorites(Context context, List<Emoticon> favorites) {
      JSONArray array = new JSONArray();
      try {
         for (Emoticon emoticon : favorites) {
            // A JSON error stops the loop, yet the items built so far are still written below.
            // Saving an empty list writes "[]", which reads back as an empty list, not null.
            array.put(new JSONObject().put("id", emoticon.id).put("text", emoticon.text));
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
      context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(FAVORITES, array.toString()).apply();
   }

   /**
    * Returns null when nothing was ever saved.
    */
   public ArrayList<Emoticon> getFavorites(Context context) {
      SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      String saved = prefs.getString(FAVORITES, null);
      if (saved == null) {
         return null;
      }
      ArrayList<Emoticon> favorites = new ArrayList<>();
      try {
         JSONArray array = new JSONArray(saved);
         for (int index = 0; index < array.length(); ++index) {
            JSONObject item = array.getJSONObject(index);
            // An item like {"id":3,"text":"x"} becomes new Emoticon(3, "x"); a parse error ends
            // the loop and returns what was read before it.
            favorites.add(new Emoticon(item.getInt("id"), item.getString("text")));
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
      return favorites;
   }
}
