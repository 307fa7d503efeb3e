package com.bridenia.shmoduletaobao;

import android.databinding.DataBinderMapper;

/** This module binds no layouts of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
