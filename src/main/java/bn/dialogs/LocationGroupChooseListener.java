/*
 * Forwards a chosen LocationGroup to the owning AddEditLocationDialog through SetLocationGroup;
 * closing or choosing nothing does nothing.
 */
package bn.dialogs;

import bn.interfaces.IChooseItemEventListener;
import bn.model.db_models.LocationGroup;

class LocationGroupChooseListener implements IChooseItemEventListener<LocationGroup> {
    final AddEditLocationDialog outer;

    LocationGroupChooseListener(AddEditLocationDialog outer) {
        this.outer = outer;
    }

    @Override
    public void OnClosed() {}

    @Override
    public void ItemsChoosed(LocationGroup item) {
        outer.SetLocationGroup(item);
    }

    @Override
    public void ItemsNotChoosed() {}
}
