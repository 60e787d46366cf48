/*
 * Builds a fixed list of text encoders and runs them all on one input, giving one styled string
 * per encoder. Most are CharMapEncoders that shift ASCII letters and digits by Unicode offsets,
 * with some letters taken from pair strings; two only add a combining mark after each character.
 * The constructor sets the order once by sorting with a comparator over counts, and convert's
 * output follows that order.
 */
package app.text;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.styles.TextEncoder;

/**
 * Writes a text in every font style; the styles are listed in the order of their counts.
 */
public class FontConverter {
   public final Context context;
   public final ArrayList<TextEncoder> styles = new ArrayList<>();
   public final HashMap<TextEncoder, Integer> counts = new HashMap<>();

   public FontConverter(Context context) {
      this.context = context;
      // Upper case, lower case and digit starts in Unicode, then the letters that sit elsewhere.
      add(new CharMapEncoder(0x1D400, 0x1D41A, 0x1D7CE, "", 0));
      add(new CharMapEncoder(0x1D434, 0x1D44E, 0, "h\u210E", 0));
      add(new CharMapEncoder(0x1D468, 0x1D482, 0, "", 0));
      add(new CharMapEncoder(0x1D49C, 0x1D4B6, 0, "B\u212CE\u2130F\u2131H\u210BI\u2110L\u2112M\u2133R\u211Be\u212Fg\u210Ao\u2134", 0));
      add(new CharMapEncoder(0x1D4D0, 0x1D4EA, 0, "", 0));
      add(new CharMapEncoder(0x1D504, 0x1D51E, 0, "C\u212DH\u210CI\u2111R\u211CZ\u2128", 0));
      add(new CharMapEncoder(0x1D56C, 0x1D586, 0, "", 0));
      add(new CharMapEncoder(0x1D538, 0x1D552, 0x1D7D8, "C\u2102H\u210DN\u2115P\u2119Q\u211AR\u211DZ\u2124", 0));
      add(new CharMapEncoder(0x1D5A0, 0x1D5BA, 0x1D7E2, "", 0));
      add(new CharMapEncoder(0x1D5D4, 0x1D5EE, 0x1D7EC, "", 0));
      add(new CharMapEncoder(0x1D608, 0x1D622, 0, "", 0));
      add(new CharMapEncoder(0x1D63C, 0x1D656, 0, "", 0));
      add(new CharMapEncoder(0x1D670, 0x1D68A, 0x1D7F6, "", 0));
      add(new CharMapEncoder(0xFF21, 0xFF41, 0xFF10, "", 0));
      add(new CharMapEncoder(0x24B6, 0x24D0, 0x245F, "0\u24EA", 0));
      // Upper and lower start at the same value here, so 'a' and 'A' both become 0x1F130.
      add(new CharMapEncoder(0x1F130, 0x1F130, 0, "", 0));
      add(new CharMapEncoder(0x1F170, 0x1F170, 0, "", 0));
      add(new RegionalIndicatorMapper());
      // With every start at 0 no character is moved, and only the mark is appended after each
      // character, so "ab" becomes a, mark, b, mark.
      add(new CharMapEncoder(0, 0, 0, "", '\u0336'));
      add(new CharMapEncoder(0, 0, 0, "", '\u0332'));
      Collections.sort(this.styles, new MapValueComparator(this.counts));
   }

   public final void add(TextEncoder style) {
      // Each style's count is the list size before it is added, which is its insertion position: 0
      // for the first and 19 for the last.
      this.counts.put(style, this.styles.size());
      this.styles.add(style);
   }

   public ArrayList<String> convert(String text) {
      ArrayList<String> result = new ArrayList<>();
      for (TextEncoder style : this.styles) {
         result.add(style.encode(text));
      }
      return result;
   }

   /**
    * Moves A-Z, a-z and 0-9 to the runs that start at upper, lower and digit (0 keeps them),
    * takes the pairs in exceptions first, and puts mark after each character when it is set.
    */
   public static class CharMapEncoder implements TextEncoder {
      public final int upper, lower, digit;
      public final String exceptions;
      public final char mark;

      public CharMapEncoder(int upper, int lower, int digit, String exceptions, int mark) {
         this.upper = upper;
         this.lower = lower;
         this.digit = digit;
         this.exceptions = exceptions;
         this.mark = (char) mark;
      }

      @Override
      public String encode(String str) {
         StringBuilder builder = new StringBuilder();
         for (int index = 0; index < str.length(); ++index) {
            char ch = str.charAt(index);
            int pair = this.exceptions.indexOf(ch);
            // indexOf gives -1 when ch is absent, and -1 % 2 is -1 in Java, so absent characters
            // fall through. Only a hit at an even index is a key, and its replacement is the next
            // character, so exceptions must hold whole pairs; a hit at an odd index is itself a
            // replacement and is not mapped.
            if (pair % 2 == 0) {
               builder.append(this.exceptions.charAt(pair + 1));
            } else if (ch >= 'A' && ch <= 'Z' && this.upper != 0) {
               // Example: with upper 0x1D400, 'C' gives 0x1D400 + 2 = 0x1D402, appended as a code
               // point, so values above 0xFFFF become two chars.
               builder.appendCodePoint(this.upper + ch - 'A');
            } else if (ch >= 'a' && ch <= 'z' && this.lower != 0) {
               builder.appendCodePoint(this.lower + ch - 'a');
            } else if (ch >= '0' && ch <= '9' && this.digit != 0) {
               builder.appendCodePoint(this.digit + ch - '0');
            } else {
               builder.append(ch);
            }
            if (this.mark != 0) {
               builder.append(this.mark);
            }
         }
         return builder.toString();
      }
   }
}
