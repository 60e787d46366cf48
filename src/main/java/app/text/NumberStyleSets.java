package app.text;

/**
 * The digit styles of the number screen: row i of styles holds the forms of 0 to 9, and
 * STYLE_IDS[i] is that row's id.
 */
public class NumberStyleSets {
   /**
    * Each row splits into exactly ten strings, and the index is the digit. Some forms take two
    * chars, so look them up by digit, not by char position.
    */
   public static final String[][] styles = new String[][]{
         "⓪ ① ② ③ ④ ⑤ ⑥ ⑦ ⑧ ⑨".split(" "),
         "⓿ ❶ ❷ ❸ ❹ ❺ ❻ ❼ ❽ ❾".split(" "),
         "０ １ ２ ３ ４ ５ ６ ７ ８ ９".split(" "),
         "𝟎 𝟏 𝟐 𝟑 𝟒 𝟓 𝟔 𝟕 𝟖 𝟗".split(" "),
         "𝟘 𝟙 𝟚 𝟛 𝟜 𝟝 𝟞 𝟟 𝟠 𝟡".split(" "),
         "𝟢 𝟣 𝟤 𝟥 𝟦 𝟧 𝟨 𝟩 𝟪 𝟫".split(" "),
         "𝟬 𝟭 𝟮 𝟯 𝟰 𝟱 𝟲 𝟳 𝟴 𝟵".split(" "),
         "𝟶 𝟷 𝟸 𝟹 𝟺 𝟻 𝟼 𝟽 𝟾 𝟿".split(" "),
         "⁰ ¹ ² ³ ⁴ ⁵ ⁶ ⁷ ⁸ ⁹".split(" "),
         "₀ ₁ ₂ ₃ ₄ ₅ ₆ ₇ ₈ ₉".split(" "),
         "0⃣ 1⃣ 2⃣ 3⃣ 4⃣ 5⃣ 6⃣ 7⃣ 8⃣ 9⃣".split(" ")
   };
   /**
    * Must have exactly one id per row of styles, 11 in all.
    */
   public static final String[] STYLE_IDS = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
}
