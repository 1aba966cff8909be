/*
 * Shows a modal form for adding a custom field or editing an existing one, and stores the result
 * through CustomField.Database. The constructor builds the dialog, looks up its views, wires the
 * handlers and fills the type spinner. Show then picks the mode from whether a field is passed,
 * and keeps the caller's callback. The OK handler checks the name and routes to Edit or AddNew,
 * which write the database, report success and dismiss; cancel and back report an unsuccessful
 * finish. Field types are the numbers 1 to 10 paired with the spinnerTypesAll labels, and types 9
 * and 10 also show an alert e-mail box.
 */
package bn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import bn.constants.CustomFieldTypesEnum;
import bn.interfaces.IDialogClosed;
import bn.model.db_models.CustomField;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class AddEditCustomFieldDialog {
    private Dialog dialog;
    private EditText nameEditText;
    private EditText EmailEditTextView;
    private TextView dialogHeaderTextView;
    private Button oKButton;
    private Button cancelButton;
    private Spinner FieldTypeSpinner;
    private CheckBox IsUniqueCheckBox;
    private CheckBox IsIdentityCheckBox;
    private Context context;
    private CustomField editedField;
    private IDialogClosed iDialogClosed;
    /**
     * Labels and type numbers are parallel arrays, so the label at position i maps to the value at
     * i: "Text" is 1 and "Expiration date time" is 10.
     */
    private String[] spinnerTypesAll = {"Text","Number", "True/False", "Date & Time", "Barcode/QR Code", "NFC", "GPS", "Images", "Min alert count", "Expiration date time"};
    private int[] spinnerTypeValuesAll = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * Views are looked up only after setContentView, because findViewById on the dialog finds
     * nothing before the layout is set. The handlers and the spinner need those views, hence this
     * call order.
     */
    public AddEditCustomFieldDialog(Context context) {
        this.context = context;

        dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_edit_custom_field);

        InitializeViewVariables();
        AddEventHandlers();
        InitializeSpinner();
        // Hidden by default; ShowHideEmailEditText or Show reveals it for types 9 and 10.
        EmailEditTextView.setVisibility(View.GONE);

        dialogHeaderTextView.setText(R.string.dialog_add_edit_field__add_field__title);
    }

    /**
     * Passing null opens the add form, while a non-null field fills the form and switches to edit
     * mode. The callback is kept for whichever close path fires and may be null.
     */
    public void Show(CustomField field, IDialogClosed iDialogClosed)
    {
        editedField = field;

        if(editedField!=null) {
            nameEditText.setText(field.getName());
            nameEditText.selectAll();
            IsIdentityCheckBox.setChecked(field.is_identifier);
            IsUniqueCheckBox.setChecked(field.is_unique);

            dialogHeaderTextView.setText(R.string.dialog_add_edit_field__edit_field__title);

            // In edit mode the type cannot be changed, so the spinner is hidden and Edit never
            // writes the type.
            FieldTypeSpinner.setVisibility(View.GONE);
            // min alert count and expiration date time fields carry an alert e-mail
            if(editedField.type == 9 ||
                    editedField.type == 10){
                EmailEditTextView.setVisibility(View.VISIBLE);
                EmailEditTextView.setText(field.alert_email);
            }
        }
        else {
            dialogHeaderTextView.setText(R.string.dialog_add_edit_field__add_field__title);
            FieldTypeSpinner.setVisibility(View.VISIBLE);
        }

        this.iDialogClosed = iDialogClosed;
        dialog.show();
    }

    /**
     * Copies the name, both flags and the alert e-mail from the form onto the existing field, then
     * updates it by local id. Its type and index stay as they were.
     */
    private void Edit(){
        final String name = nameEditText.getText().toString();
        final String email = EmailEditTextView.getText().toString();

        editedField.is_identifier = IsIdentityCheckBox.isChecked();
        editedField.is_unique = IsUniqueCheckBox.isChecked();
        editedField.setName(name);
        editedField.alert_email = email;

        CustomField.Database.updateByLocalId(editedField);

        if(iDialogClosed!=null)
            iDialogClosed.OnSuccessfulFinish();

        dialog.dismiss();
    }

    /**
     * Builds a new field from the form and the spinner type, gives it the first free index and
     * inserts it. When no index is free, nothing is inserted.
     */
    private void AddNew(){
        final int fieldType = GetTypeFromSpinner();
        final String name = nameEditText.getText().toString();
        final String email = EmailEditTextView.getText().toString();

        CustomField newItem = new CustomField();
        newItem.is_identifier = IsIdentityCheckBox.isChecked();
        newItem.is_unique = IsUniqueCheckBox.isChecked();
        newItem.setName(name);
        newItem.alert_email = email;
        newItem.type = fieldType;

        // the new field takes the lowest index in 1..30 not used by an existing field
        final ArrayList<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < 30; i++) indexes.add(i+1);

        List<CustomField> customFields = CustomField.Database.get();
        // remove(Object) drops the matching value, not the element at that position. With fields
        // at indexes 1, 2 and 4 the list starts 3, 5, 6, so the new field gets 3. Index values
        // outside 1..30 simply match nothing.
        for (CustomField cf : customFields)
            indexes.remove(new Integer(cf.index));

        // All 30 indexes are taken, so the dialog closes with an unsuccessful finish and nothing
        // is inserted.
        if (indexes.isEmpty()) {
            dialog.dismiss();

            if(iDialogClosed!=null)
                iDialogClosed.OnUnsuccessfulFinish();
            return;
        }
        newItem.index = indexes.get(0);

        CustomField.Database.insert(newItem);

        if(iDialogClosed!=null)
            iDialogClosed.OnSuccessfulFinish();

        dialog.dismiss();
    }

    private void InitializeViewVariables(){
        nameEditText = (EditText) dialog.findViewById(R.id.NameEditTextView);
        EmailEditTextView = (EditText) dialog.findViewById(R.id.EmailEditTextView);
        dialogHeaderTextView = (TextView) dialog.findViewById(R.id.DialogHeaderTextView);
        oKButton = (Button) dialog.findViewById(R.id.OkButton);
        cancelButton = (Button) dialog.findViewById(R.id.CancelButton);
        FieldTypeSpinner = (Spinner) dialog.findViewById(R.id.FieldTypeSpinner);
        IsUniqueCheckBox = (CheckBox) dialog.findViewById(R.id.IsUniqueCheckBox);
        IsIdentityCheckBox = (CheckBox) dialog.findViewById(R.id.IsIdentityCheckBox);
    }

    private void AddEventHandlers(){
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if(iDialogClosed !=null)
                    iDialogClosed.OnUnsuccessfulFinish();
            }
        });

        oKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkButtonClicked();
            }
        });

        // Fires on back press because the dialog is cancelable; the parameter named dialog here is
        // the DialogInterface, not the field.
        dialog.setOnCancelListener(new Dialog.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();

                if(iDialogClosed !=null)
                    iDialogClosed.OnUnsuccessfulFinish();
            }
        });

        nameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Keeps the soft keyboard shown while the name box has focus.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // Each selection change toggles the e-mail box so it matches the chosen type.
        FieldTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ShowHideEmailEditText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                ShowHideEmailEditText();
            }

        });
    }

    /**
     * An empty name sets an error on the box and leaves the dialog open. Any non-empty text,
     * spaces included, goes on to Edit when a field was passed to Show, and to AddNew otherwise.
     */
    private void OkButtonClicked(){
        final String name = nameEditText.getText().toString();

        if(name.length() == 0)
            nameEditText.setError(context.getString(R.string.general__name_can_not_be_empty__error));
        else if (editedField != null)
            Edit();
        else
            AddNew();
    }

    /**
     * Only types listed in AvailableCustomFieldTypeId appear, each id taking the label at id-1 (id
     * 1 gives "Text"). A spinner position therefore need not equal a type number.
     */
    private void InitializeSpinner(){
        final ArrayList<String> spinnerDs = new ArrayList<>();

        for ( int id : CustomFieldTypesEnum.AvailableCustomFieldTypeId)
            spinnerDs.add(spinnerTypesAll[id-1]);



        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, spinnerDs);

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        FieldTypeSpinner.setAdapter(adapter);
    }

    private void ShowHideEmailEditText(){

        if(GetTypeFromSpinner() == 9 || GetTypeFromSpinner() == 10)
            EmailEditTextView.setVisibility(View.VISIBLE);
        else
            EmailEditTextView.setVisibility(View.GONE);
    }

    /**
     * Maps the selected label back to its type number by finding it in spinnerTypesAll; "NFC" sits
     * at position 5 and yields 6. Returns 0 when no label matches.
     */
    private int GetTypeFromSpinner(){
        final String selectedType = FieldTypeSpinner.getSelectedItem().toString();

        // spinner items are the same String instances as in spinnerTypesAll
        for (int i = 0; i < spinnerTypesAll.length; i++){
            if (spinnerTypesAll[i]==selectedType)
                return spinnerTypeValuesAll[i];
        }
        return 0;
    }
}
