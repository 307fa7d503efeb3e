/*
 * Lists the appointment rows from the bundled shop data and talks through the default EventBus
 * both ways. A row click posts an AppointmentDialogEvent with the row's id; when an
 * AppointmentCancelEvent arrives, onCancel drops the matching row. The bus registration lasts from
 * construction until onDestroy.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.bean.StoreDataBean;
import com.bridenia.shmodulestore.bean.StoreItemBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppointmentCancelEvent;
import unnamed.AppointmentDialogEvent;
import unnamed.BindingCommand;

/** The appointments; a row's cancel asks for confirmation, a confirmed cancel removes the row. */
public class StoreAppointmentActivityVm extends StoreListVm {
    public StoreAppointmentActivityVm(@NonNull Application application) {
        super(application, BR.storeAppointmentItemVm, R.layout.store_item_appointment);
        // Registers as soon as it is built, so onDestroy must run to stop it receiving events.
        EventBus.getDefault().register(this);
    }

    public void getData() {
        for (StoreItemBean bean : StoreDataBean.read(getApplication()).appointment) {
            // Each row's command captures its own bean, so the posted id is always that row's id.
            items.add(new StoreItemVm(this, bean, new BindingCommand(() -> EventBus.getDefault().post(new AppointmentDialogEvent(bean.id)))));
        }
    }

    @Subscribe
    public void onCancel(AppointmentCancelEvent event) {
        // Removes only the first row with a matching id and returns at once, so the for-each loop
        // never goes on after the list changed under it.
        for (StoreItemVm item : items) {
            if (item.bean.id == event.getId()) {
                items.remove(item);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
