// Stand-in for the mapper the data-binding compiler generates for the library's adapters module;
// that module has no layouts of its own, so it maps nothing.
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
