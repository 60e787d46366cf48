/*
 * Builds two bottom-sheet dialogs: a preview of styled text with copy, share and close buttons,
 * and a symbol picker whose radio tabs swap the contents of a five-column grid. The picker fills
 * its first tab itself and hands later tab changes to SymbolTabListener, which reuses splitWords
 * to turn each space-separated symbol resource into grid items. Copy and share actions go through
 * a ShareHelper created for each preview.
 */
package app.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stylish.text.fonts.stylishtext.R;

import java.util.ArrayList;
import java.util.Objects;

import app.emoticon.PayloadClickListener;
import app.emoticon.SymbolSheetAdapter;
import app.emoticon.TextClickListener;
import app.ui.handlers.CloseClickListener;
import app.ui.handlers.CopyClickListener;

public class FontSheetHelper {
   /**
    * Holds the preview dialog most recently shown by showPreview; it is reassigned on each call.
    */
   public BottomSheetDialog previewSheet;

   public void showPreview(Context context, String msg) {
      ShareHelper shareHelper = new ShareHelper(context);
      // This styled dialog is replaced at 195 by the sheet that actually receives the content and
      // is shown.
      this.previewSheet = new BottomSheetDialog(context, R.style.BottomSheetDialog);
      View previewView = LayoutInflater.from(context).inflate(R.layout.bottom_preview, null);
      TextView previewText = previewView.findViewById(R.id.preview_font);
      ImageButton backButton = (ImageButton)previewView.findViewById(R.id.backbtn);
      ImageButton shareBtn = (ImageButton)previewView.findViewById(R.id.sharebtn);
      ImageButton copyBtn = (ImageButton)previewView.findViewById(R.id.copybtn);
      copyBtn.setOnClickListener(new TextClickListener(shareHelper, msg, 2));
      shareBtn.setOnClickListener(new PayloadClickListener(shareHelper, msg, 1));
      backButton.setOnClickListener(new CloseClickListener(this));
      previewText.setText(msg);
      BottomSheetDialog sheet = new BottomSheetDialog(context, 0);
      int[] edgeToEdgeAttr = new int[]{R.attr.enableEdgeToEdge};
      TypedArray attributes = sheet.getContext().getTheme().obtainStyledAttributes(edgeToEdgeAttr);
      boolean res = attributes.getBoolean(0, false);
      this.previewSheet = sheet;
      sheet.setContentView(previewView);
      this.previewSheet.show();
   }

   /**
    * Splits on single spaces and drops blank tokens, so "a  b " gives [a, b] rather than [a, , b];
    * kept tokens are not trimmed.
    */
   public static ArrayList<String> splitWords(String wordString) {
      String[] splitArr = wordString.split(" ");
      ArrayList<String> words = new ArrayList();
      for(int index = 0; index < splitArr.length; ++index) {
         String word = splitArr[index];
         if (word != null && !word.trim().equals("")) {
            words.add(word);
         }
      }

      return words;
   }

   public static void showSymbolSheet(Context context, EditText editText) {
      View sheetView = LayoutInflater.from(context).inflate(R.layout.sheet_symbols, null);
      BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
      dialog.setContentView(sheetView);
      ((ImageButton)sheetView.findViewById(R.id.back_delete)).setOnClickListener(new CopyClickListener(editText));
      ((ImageButton)sheetView.findViewById(R.id.delete)).setOnClickListener(new CloseClickListener(editText));
      RadioGroup radioGroup = (RadioGroup)sheetView.findViewById(R.id.radio_group_sym);
      // The first tab is checked before the listener is attached, so this check does not fire the
      // listener; the adapter set below fills the first tab instead.
      radioGroup.check(R.id.rd1);
      RecyclerView recyclerView = (RecyclerView)sheetView.findViewById(R.id.recyclerviewSheet);
      // Five symbols per row.
      recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
      radioGroup.setOnCheckedChangeListener(new SymbolTabListener(context, editText, recyclerView));
      // The initial first-tab adapter appends taps at the end of the text; once another tab is
      // picked and rd1 is picked again, the listener installs a callback that inserts at the
      // cursor instead.
      recyclerView.setAdapter(new SymbolSheetAdapter(context, splitWords(context.getString(R.string.SYM1)), new AppendSymbolCallback(editText, 0)));
      Window window = dialog.getWindow();
      // Throws NullPointerException if the dialog has no window, before the dim amount is set.
      Objects.requireNonNull(window);
      // A dim amount of zero leaves the screen behind the sheet undarkened, so the edited text
      // stays fully visible.
      window.setDimAmount(0.0F);
      dialog.show();
   }
}
