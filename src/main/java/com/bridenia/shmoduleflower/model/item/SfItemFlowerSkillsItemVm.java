package com.bridenia.shmoduleflower.model.item;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.ItemViewModel;

/**
 * Row model for the flower home lists. The parent view model is handed to ItemViewModel, and all
 * three text fields start as null.
 */
public class SfItemFlowerSkillsItemVm extends ItemViewModel {

    public ObservableField<String> plantPic = new ObservableField<>();
    public ObservableField<String> plantName = new ObservableField<>();
    public ObservableField<String> plantId = new ObservableField<>();

    public SfItemFlowerSkillsItemVm(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
