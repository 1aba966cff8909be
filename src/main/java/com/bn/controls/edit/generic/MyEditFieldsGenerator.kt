/*
 * Builds edit controls from a list of OwnField definitions and adds each control's view to
 * viewContainer as it goes. The generate methods pick a control type from each field's valueTypeId
 * and turn the raw string from getStringValue into what that control takes: a number, calendar,
 * boolean or GPS value. Every control is returned in a list and also recorded in one of two shared
 * maps, with document controls keyed by field and all others keyed by field index. checkValidity
 * reads only the index map, so it gives a meaningful answer only after a generate call has filled
 * it. Both maps keep growing across calls, because nothing here clears them.
 */
package com.bn.controls.edit.generic

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bn.controls.edit.ControlEditDocument
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField
import com.bn.helpers.BaseFunctions
import com.bn.helpers.BaseFunctionsKt.getCalendarFromStringUtc
import com.bn.helpers.BaseFunctionsKt.parseFloat
import com.bn.model.GPS

/**
 * viewContainer is the single parent for every generated view, so calling several generate methods
 * on one instance appends their controls one after another.
 */
class MyEditFieldsGenerator(
    val context: Context,
    val viewContainer: ViewGroup,
) {

    /**
     * Returns false if any control registered by field index reports invalid, and true when no
     * controls are registered. Document controls live in itemFieldToDocumentControl, so this
     * method never checks them.
     */
    fun checkValidity(): Boolean {
        // Every control is validated, without stopping at the first invalid one.
        var result = true
        for ((k, v) in fieldIndexToControl) {
            if (!v.checkValidity())
                result = false
        }
        return result
    }

    //<editor-fold desc="Generate">
    val fieldIndexToControl = HashMap<Int, IFieldControlGeneric>()
    /**
     * Holds document controls keyed by the OwnField itself. The map above keys every other control
     * by field.index, so two fields that share an index leave only the later control in it,
     * although both controls stay in the returned list and in viewContainer.
     */
    val itemFieldToDocumentControl: HashMap<OwnField, ControlEditDocument<*>> = hashMapOf()

    /**
     * Needs an AppCompatActivity because the document control uses its lifecycleScope. Everything
     * else is delegated to generateItemFields, which calls the lambda below only for fields whose
     * valueTypeId is 8.
     */
    fun <T : IDocument> generate(
        fields: List<OwnField>,
        activity: AppCompatActivity,
        getStringValue: (field: OwnField) -> String?,
        getExistingDocuments: (field: OwnField) -> List<T>?,
        createNewDocument: (field: OwnField) -> T,
        getDocumentUrl: (value: T) -> String?,
        hookToActivityResult: (control: ControlEditDocument<T>) -> Unit,
    ): ArrayList<IFieldControlGeneric> {
        return generateItemFields(
            fields,
            activity,
            getStringValue,
            { field ->
                val docList = getExistingDocuments(field) ?: arrayListOf()
                // A null document list becomes an empty list and a null URL becomes an empty
                // string, so the control never receives null for either.
                ControlEditDocument<T>(
                    field.name ?: "",
                    field.isRequired,
                    activity,
                    docList,
                    { createNewDocument(field) },
                    { getDocumentUrl(it) ?: "" },
                    activity.lifecycleScope,
                    hookToActivityResult
                )
            }
        )
    }

    /**
     * Controls built here get no change callback. Passing null for generateDocumentControl, or a
     * lambda that returns null, skips fields with valueTypeId 8 entirely: they get no view and no
     * map entry.
     */
    fun generateItemFields(
        fields: List<OwnField>,
        activity: Context,
        getStringValue: (field: OwnField) -> String?,
        generateDocumentControl: ((field: OwnField) -> IFieldControlGeneric?)?
    ): ArrayList<IFieldControlGeneric> {

        val getCalendarFromStringLocal = { value: String? ->
            try {
                BaseFunctions.GetCalendarFromServerStringLocal(value)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // Accepts only "1" or "true" in any letter case, and a null value yields false. For
        // example, "TRUE" gives true, while "yes" or "0" give false.
        val getBoolean = { value: String? ->
            value.equals("1", ignoreCase = true) || value.equals("true", ignoreCase = true)
        }

        val result = arrayListOf<IFieldControlGeneric>()

        // Shared registration step. Each control goes into the returned list and into exactly one
        // of the two maps, and its view is appended to viewContainer, so views appear in the same
        // order as the sorted fields.
        fun processFieldControl(field: OwnField, control: IFieldControlGeneric) {
            result.add(control)

            if (control is ControlEditDocument<*>) {
                itemFieldToDocumentControl[field] = control
            } else {
                fieldIndexToControl[field.index] = control
            }

            viewContainer.addView(control.view)
        }

        // One control per field, in sort order, chosen by the field's value type id.
        fields.sortedBy { it.sortOrder }.forEach {

            val value = getStringValue(it)
            val label = it.name ?: ""

            // The type checks are separate ifs, but each tests different ids, so a field gets at
            // most one control. A field whose id matches none of them is silently skipped.
            if (it.valueTypeId == 8) {

                val control = if (generateDocumentControl != null) generateDocumentControl(it) else null

                if (control != null) {
                    processFieldControl(it, control)
                }
            }

            if (it.valueTypeId == 11) {

                // The enum control gets the field's customEnumId as well as the raw string value.
                val control = MyControlEditEnum(
                    activity,
                    label,
                    it.customEnumId,
                    value,
                    it.isRequired,
                    null
                )

                processFieldControl(it, control)
            }

            if (it.valueTypeId == 5) {

                val control = MyControlEditBarcode(
                    activity,
                    label,
                    value,
                    it.isRequired,
                    null
                )

                processFieldControl(it, control)
            }

            if (it.valueTypeId == 1) {

                // The fourth argument is always false for text fields built by this method.
                val control = MyControlEditText(
                    activity,
                    label,
                    value,
                    false,
                    it.isRequired,
                    null
                )

                processFieldControl(it, control)
            }

            if (it.valueTypeId == 2 ||
                it.valueTypeId == 9
            ) {

                // Null or blank input such as "" or "  " skips parsing and gives the number
                // control a null value. Anything else goes through parseFloat.
                val number = if (value.isNullOrBlank()) null else parseFloat(value)

                val control = MyControlEditNumber(
                    activity,
                    label,
                    number,
                    it.isRequired,
                    null
                )

                processFieldControl(it, control)
            }

            if (it.valueTypeId == 4 ||
                it.valueTypeId == 10
            ) {
                // Ids 4 and 10 build the same DateTime control, with the stored string read
                // through getCalendarFromStringUtc.
                val cal = getCalendarFromStringUtc(value)

                val control = MyControlEditDateTimeTwoFields(
                    activity,
                    label,
                    it.isRequired,
                    cal,
                    MyControlEditDateTimeTwoFields.Type.DateTime,
                    null
                )

                processFieldControl(it, control)
            }

            if (it.valueTypeId == 3) {

                val boolvalue = getBoolean(value)
                val control = MyControlEditBit(
                    activity,
                    label,
                    boolvalue,
                    it.isRequired
                )

                processFieldControl(it, control)
            }

            if (it.valueTypeId == 6) {

                val control = MyControlEditNfc(
                    activity,
                    label,
                    value,
                    it.isRequired,
                    null
                )

                processFieldControl(it, control)
            }

            if (it.valueTypeId == 7) {

                // The raw string is parsed into a GPS value before the control is built.
                val gps = GPS.parseGpsFromString(value)

                val control = MyControlEditGps(
                    activity,
                    label,
                    gps,
                    it.isRequired,
                    null
                )

                processFieldControl(it, control)
            }
        }

        return result
    }

    /**
     * Builds one non-required text control per field, in the given list order, with no sorting and
     * no check of valueTypeId. These controls are registered by field index, so checkValidity
     * covers them.
     */
    fun generateLocationFields(
        fields: List<OwnField>,
        context: Context,
        getStringValue: (field: OwnField) -> String
    ): ArrayList<IFieldControlGeneric> {
        val result = arrayListOf<IFieldControlGeneric>()

        fun processFieldControl(field: OwnField, control: IFieldControlGeneric) {
            result.add(control)
            fieldIndexToControl[field.index] = control
            viewContainer.addView(control.view)
        }

        fields.forEach {

            val value = getStringValue(it)
            val label = it.name ?: ""

            processFieldControl(
                it,
                MyControlEditText(
                    context,
                    label,
                    value,
                    false,
                    false,
                    null
                )
            )
        }

        return result
    }

    /**
     * Same wrapper as generate, but it routes to generateOwnFieldsWithoutActivity and labels
     * document controls with field.name_, while the other controls use field.name.
     */
    fun <T : IDocument> generateOwnFields(
        fields: List<OwnField>,
        activity: AppCompatActivity,
        getStringValue: (field: OwnField) -> String?,
        getExistingDocuments: (field: OwnField) -> List<T>?,
        createNewDocument: (field: OwnField) -> T,
        getDocumentUrl: (value: T) -> String?,
        hookToActivityResult: (control: ControlEditDocument<T>) -> Unit
    ): ArrayList<IFieldControlGeneric> {
        return generateOwnFieldsWithoutActivity(
            fields,
            activity,
            getStringValue,
            { field ->
                val docList = getExistingDocuments(field) ?: arrayListOf()
                ControlEditDocument<T>(
                    field.name_ ?: "",
                    field.isRequired,
                    activity,
                    docList,
                    { createNewDocument(field) },
                    { getDocumentUrl(it) ?: "" },
                    activity.lifecycleScope,
                    hookToActivityResult
                )
            }
        )
    }

    /**
     * Matches generateItemFields case by case, except that onChanged is also handed to every
     * non-document control. Both optional lambdas default to null, so callers without an activity
     * can leave out document handling and change notification.
     */
    fun generateOwnFieldsWithoutActivity(
        fields: List<OwnField>,
        activity: Context,
        getStringValue: (field: OwnField) -> String?,
        generateDocumentControl: ((field: OwnField) -> IFieldControlGeneric?)? = null,
        onChanged: (() -> Unit)? = null
    ): ArrayList<IFieldControlGeneric> {
        val getCalendarFromStringLocal = { value: String? ->
            try {
                BaseFunctions.GetCalendarFromServerStringLocal(value)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        val getBoolean = { value: String? ->
            value.equals("1", ignoreCase = true) || value.equals("true", ignoreCase = true)
        }

        val result = arrayListOf<IFieldControlGeneric>()

        fun processFieldControl(field: OwnField, control: IFieldControlGeneric) {
            result.add(control)

            if (control is ControlEditDocument<*>) {
                itemFieldToDocumentControl[field] = control
            } else {
                fieldIndexToControl[field.index] = control
            }

            viewContainer.addView(control.view)
        }

        // One control per field, in sort order, chosen by the field's value type id.
        fields.sortedBy { it.sortOrder }.forEach { field ->

            val value = getStringValue(field)
            val label = field.name ?: ""

            if (field.valueTypeId == 8) {

                val control =
                    if (generateDocumentControl != null) generateDocumentControl(field) else null

                if (control != null) {
                    processFieldControl(field, control)
                }
            }

            if (field.valueTypeId == 11) {

                val control = MyControlEditEnum(
                    activity,
                    label,
                    field.customEnumId,
                    value,
                    field.isRequired,
                    null,
                    onChanged
                )

                processFieldControl(field, control)
            }

            if (field.valueTypeId == 5) {

                val control = MyControlEditBarcode(
                    activity,
                    label,
                    value,
                    field.isRequired,
                    null,
                    onChanged
                )

                processFieldControl(field, control)
            }

            if (field.valueTypeId == 1) {

                val control = MyControlEditText(
                    activity,
                    label,
                    value,
                    false,
                    field.isRequired,
                    null,
                    onChanged = onChanged
                )

                processFieldControl(field, control)
            }

            if (field.valueTypeId == 2 ||
                field.valueTypeId == 9
            ) {

                // As in generateItemFields, a blank value gives a null number rather than reaching
                // parseFloat.
                val number = if (value.isNullOrBlank()) null else parseFloat(value)

                val control = MyControlEditNumber(
                    activity,
                    label,
                    number,
                    field.isRequired,
                    null,
                    onChanged
                )

                processFieldControl(field, control)
            }

            if (field.valueTypeId == 4 ||
                field.valueTypeId == 10
            ) {
                val cal = getCalendarFromStringUtc(value)

                val control = MyControlEditDateTimeTwoFields(
                    activity,
                    label,
                    field.isRequired,
                    cal,
                    MyControlEditDateTimeTwoFields.Type.DateTime,
                    null,
                    onChanged
                )

                processFieldControl(field, control)
            }

            if (field.valueTypeId == 3) {

                val boolvalue = getBoolean(value)
                // The bit control takes onChanged as its fifth argument, since it has no null slot
                // like the other controls.
                val control = MyControlEditBit(
                    activity,
                    label,
                    boolvalue,
                    field.isRequired,
                    onChanged
                )

                processFieldControl(field, control)
            }

            if (field.valueTypeId == 6) {

                val control = MyControlEditNfc(
                    activity,
                    label,
                    value,
                    field.isRequired,
                    null,
                    onChanged
                )

                processFieldControl(field, control)
            }

            if (field.valueTypeId == 7) {

                val gps = GPS.parseGpsFromString(value)

                val control = MyControlEditGps(
                    activity,
                    label,
                    gps,
                    field.isRequired,
                    null,
                    onChanged
                )

                processFieldControl(field, control)
            }

        }

        // The list follows sortOrder and holds every control built here, while each map keeps only
        // the latest control per key.
        return result
    }

    //</editor-fold>

}
