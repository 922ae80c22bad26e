package com.lorvebex.nfl.ui

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

/**
 * Base of the screens: the Dagger component is set up in onCreate, so injected fields are ready
 * before the view is built.
 */
abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so subclasses may use injected fields when they build
        // their views.
        setupComponent()
    }

    abstract fun setupComponent()

    abstract fun loadData()

    /**
     * Throws instead of returning null when the fragment is not attached.
     */
    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view.")
}
