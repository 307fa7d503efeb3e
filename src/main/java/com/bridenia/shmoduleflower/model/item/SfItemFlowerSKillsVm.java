/*
 * Holds five observable string fields for one flower skill entry (its picture, title, category,
 * reads and id), each starting as null so a bound layout sees them empty until set; the
 * constructor only forwards the Application.
 */
package com.bridenia.shmoduleflower.model.item;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;

public class SfItemFlowerSKillsVm extends BaseViewModel {

    public ObservableField<String> flowerSkillPic = new ObservableField<>();
    public ObservableField<String> flowerSkillTitle = new ObservableField<>();
    public ObservableField<String> flowerSkillCategory = new ObservableField<>();
    public ObservableField<String> flowerSkillReads = new ObservableField<>();
    public ObservableField<String> flowerSkillId = new ObservableField<>();


    public SfItemFlowerSKillsVm(@NonNull Application application) {
        super(application);
    }
}
