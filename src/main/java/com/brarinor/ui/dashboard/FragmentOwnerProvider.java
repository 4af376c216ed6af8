/*
 * Function0 that returns the fragment given at construction, so ViewModel lookups resolve to that
 * fragment.
 */
package com.brarinor.ui.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }
}
