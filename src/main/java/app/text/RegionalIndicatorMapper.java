/*
 * Text encoder that replaces each ASCII letter with its regional-indicator symbol plus a trailing
 * space, passing every other character through unchanged.
 */
package app.text;

import java.util.Arrays;

import app.styles.TextEncoder;

public class RegionalIndicatorMapper implements TextEncoder {
   /**
    * Indices 0–25 serve lowercase and 26–51 uppercase; both halves hold the same A–Z symbols, so
    * case is lost.
    */
   public static final String[] emojis = new String[52];

   @Override
   public String encode(String str) {
      StringBuilder builder = new StringBuilder();
      int index;
      for (index = 0; index < str.length(); ++index) {
         char ch = str.charAt(index);
         int letterIndex = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(ch);
         try {
            builder.append(letterIndex != -1 ? emojis[letterIndex] : ch);
         } catch (Exception e) {
            builder.append(ch);
         }
      }

      return builder.toString();
   }

   @Override
   public int hashCode() {
      // The hash depends only on the static table, so all instances hash alike; equals is not
      // overridden, so distinct instances stay distinct map keys.
      return Arrays.hashCode(emojis);
   }

   static {
      // Each entry is a surrogate pair followed by a space, three chars wide
      int index;
      // Entry start spans chars start*3 to (start+1)*3; start 26 wraps back to the A symbol.
      for (int start = 0; start < 52; ++start) {
         index = start + 1;
         emojis[start] = "🇦 🇧 🇨 🇩 🇪 🇫 🇬 🇭 🇮 🇯 🇰 🇱 🇲 🇳 🇴 🇵 🇶 🇷 🇸 🇹 🇺 🇻 🇼 🇽 🇾 🇿 🇦 🇧 🇨 🇩 🇪 🇫 🇬 🇭 🇮 🇯 🇰 🇱 🇲 🇳 🇴 🇵 🇶 🇷 🇸 🇹 🇺 🇻 🇼 🇽 🇾 🇿 ".substring(start * 3, index * 3);
      }
   }
}
