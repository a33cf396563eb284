package evlenor.car.lock.screen1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * Picks the clock colour in a dialog that opens with the screen.
 */
public class Act_ClockColor extends Activity {
    ColorPicker colorPicker;
    boolean colorChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_clock_color, null);
        colorPicker = view.findViewById(R.id.colorPicker);

        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        wireColorDialog(dialog, view.findViewById(R.id.btnSaveColor));
        dialog.show();
    }

    /** Hands the dialog's Save, Done and Cancel buttons to this screen's listeners. */
    void wireColorDialog(AlertDialog dialog, View saveButton)
    {
        saveButton.setOnClickListener(new ClockColorSaveListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Done", new ClockColorDoneListener(this, dialog));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new ClockColorCancelListener(this, dialog));
    }
}
