/*
 * Opens the add/edit parent item screen under Robolectric with a static editItem (null to add, an
 * item to edit). It types into the own-field inputs, presses save and reads back the parent items,
 * categories and prices stored. setUp() gives every test one own field 'Name' for parent items
 * (parentTypeId 2, index 1) and one stored parent item 'Shelf', so names() starts as ['Shelf'].
 * Account settings and permissions are switched on inside each test before the screen is built.
 */
package com.bn.parent

import android.widget.TextView
import com.bn.R
import com.bn.activities.parentItems.AddEditParentItemActivity
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Category
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemCategory
import com.bn.databaseModels.Permission
import com.bn.testing.FreshAppRule
import com.google.android.material.textfield.TextInputLayout
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What adding and editing a parent item checks before it saves, and what it saves beside the own fields. */
@RunWith(RobolectricTestRunner::class)
class ParentItemSaveRulesTest {
    @get:Rule val fresh = FreshAppRule()

    /**
     * Kept so that nothingFilledOrNotUniqueIsNotSaved can mark it unique and update it by its
     * local id.
     */
    private lateinit var name: OwnField

    @Before
    fun setUp() {
        name = OwnField().apply { this.name = "Name"; parentTypeId = 2; valueTypeId = 1; index = 1 }
        // The local id is stored back so that updateByLocalId later finds this row.
        name.localId = OwnField.Database.insert(name)
        ParentItem.Database.insert(ParentItem().apply { setItemField(1, "Shelf") })
    }

    private fun open(item: ParentItem?): AddEditParentItemActivity {
        // Set before the activity is built: null opens an empty add form, and an item opens the
        // form for editing it.
        AddEditParentItemActivity.editItem = item
        return Robolectric.buildActivity(AddEditParentItemActivity::class.java).setup().get()
    }

    private fun AddEditParentItemActivity.save(nameText: String?): AddEditParentItemActivity {
        // With null the form is left as opened; otherwise the first text field under the own
        // fields gets the text.
        if (nameText != null) editTexts(binding.ownFieldsLinearLayout)[0].setText(nameText)
        binding.SaveFabButton.performClick()
        idle()
        return this
    }

    /**
     * Field-1 values are sorted, so the order of storage does not matter in the comparisons.
     */
    private fun names() = ParentItem.Database.get().map { it.getStringValue(1) }.sortedBy { it }

    @Test
    fun nothingFilledOrNotUniqueIsNotSaved() {
        // a new form's Min Count starts empty, so it does not count as filled
        OwnField.Database.insert(OwnField().apply { this.name = "Min Count"; parentTypeId = 2; valueTypeId = 9; index = 2; sortOrder = 1 })
        // An untouched add form is refused with a toast, and Shelf is still the only row.
        open(null).save(null)
        assertEquals("Fill at least one field", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Shelf"), names())

        // Once Name is unique, saving a second 'Shelf' shows a dialog naming the field instead of
        // saving.
        name.isUnique = true
        OwnField.Database.updateByLocalId(name)
        open(null).save("Shelf")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.ContentTextView).text.contains("Name"))
        assertEquals(listOf("Shelf"), names())

        open(null).save("Box")
        // A distinct name is saved, and the list becomes Box and Shelf.
        assertEquals(listOf("Box", "Shelf"), names())
    }

    @Test
    fun categoryIsRequiredWhenAddingOnly() {
        AccountSetting.setOn(AccountSettingKeyEnum.FEATURE_CATEGORIES)
        AccountSetting.setOn(AccountSettingKeyEnum.ITEM_CATEGORY_REQUIRED)
        Category.Database.insert(Category().apply { setName("Tools") })

        // With both settings on and a category available but none chosen, adding is refused and
        // the screen stays open.
        val add = open(null).save("Box")
        assertEquals("Please choose category", ShadowToast.getTextOfLatestToast())
        assertEquals(false, add.isFinishing)
        assertEquals(listOf("Shelf"), names())

        // Editing the same item without choosing a category still saves the new name.
        open(ParentItem.Database.get().single()).save("Shelf A")
        assertEquals(listOf("Shelf A"), names())
    }

    @Test
    fun editKeepsCategoriesAndSavesPrices() {
        AccountSetting.setOn(AccountSettingKeyEnum.FEATURE_CATEGORIES)
        AccountSetting.setOn(AccountSettingKeyEnum.FEATURE_PRICES)
        // The price permission and FEATURE_PRICES are both set before the form opens; the test
        // then finds the 'Unit price' and 'Vat %' fields in it.
        Permission.Database.insert(Permission().apply { permissionTypeId = PermissionsEnum.Item_Prices_View })
        val tools = Category().apply { setName("Tools") }.also { it.localId = Category.Database.insert(it) }
        val shelf = ParentItem.Database.get().single()
        ParentItemCategory.Database.insert(ParentItemCategory().apply { localParentItemId = shelf.localId; localCategoryId = tools.localId })

        val edit = open(ParentItem.Database.get().single())
        field(edit.binding.ownFieldsLinearLayout, "Unit price").editText!!.setText("10")
        field(edit.binding.ownFieldsLinearLayout, "Vat %").editText!!.setText("20")
        // Save is pressed after the price fields are filled, so the name, the unit price and the
        // VAT are written in one save.
        edit.save("Shelf A")

        val saved = ParentItem.Database.get().single()
        assertEquals("Shelf A", saved.getStringValue(1))
        // The link inserted above survives the edit, and categories gives its name as text.
        assertEquals("Tools", saved.categories)
        assertEquals(10.0, saved.unitPrice, 0.0)
        assertEquals(20.0, saved.vatPercentage, 0.0)
    }

    @Test
    fun editDoesNotLinkAKeptCategoryTwice() {
        AccountSetting.setOn(AccountSettingKeyEnum.FEATURE_CATEGORIES)
        val tools = Category().apply { setName("Tools") }.also { it.localId = Category.Database.insert(it) }
        val shelf = ParentItem.Database.get().single()
        ParentItemCategory.Database.insert(ParentItemCategory().apply { localParentItemId = shelf.localId; localCategoryId = tools.localId })

        open(ParentItem.Database.get().single()).save("Shelf A")

        // Links whose delete flag is 1 are left out of the count, so only a second live link to
        // Tools fails this check.
        assertEquals(1, ParentItemCategory.Database.get().count { it.delete != 1 })
    }

    @Test
    fun plusAfterALoneMinusSignCountsFromZero() {
        OwnField.Database.insert(OwnField().apply { this.name = "Size"; parentTypeId = 2; valueTypeId = 2; index = 2; sortOrder = 1 })
        val size = field(open(null).binding.ownFieldsLinearLayout, "Size")
        // A lone minus sign has no number in it to add to.
        size.editText!!.setText("-")
        (size.parent as View).findViewById<View>(R.id.CountPlusButton).performClick()
        // Plus treats the lone '-' as 0, which gives 1.
        assertEquals("1", size.editText!!.text.toString())
    }

    private fun field(view: View, hint: String): TextInputLayout =
        findField(view, hint) ?: throw AssertionError("no field $hint")

    /**
     * A depth-first search in child order that returns the first TextInputLayout whose hint equals
     * the given text, or null.
     */
    private fun findField(view: View, hint: String): TextInputLayout? {
        if (view is TextInputLayout && view.hint?.toString() == hint) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findField(view.getChildAt(i), hint)?.let { return it }
        return null
    }
}
