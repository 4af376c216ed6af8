/*
 * Function0 that gets a ViewModelStore by calling the owner producer, so the owner is looked up
 * only when invoke runs.
 */
package com.brarinor.ui.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    @Override
    public ViewModelStore invoke() {
        // The producer is called again on every invoke; nothing is cached here.
        return this.ownerProducer.invoke().getViewModelStore();
    }

    public ViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
