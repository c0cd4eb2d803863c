/*
 * Debug screen for analytics testing: it shows the log text kept in the private "analytics_test"
 * preferences and wires two buttons to PrefsClickListener.
 */
package com.trading.analytics.ui

import analyticstest.PrefsClickListener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.selvovo.com.R

class AnalyticsTestFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_analytics_test, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prefs = requireContext().getSharedPreferences("analytics_test", Context.MODE_PRIVATE)

        val logView = view.findViewById<TextView>(R.id.tv_raw_log)
        // Shows an empty string when no logs have been stored.
        logView.text = prefs.getString("logs", "")

        view.findViewById<Button>(R.id.btn_enable_test).setOnClickListener(PrefsClickListener(prefs, view))

        // Both listeners get the same preferences and view; the two constructor calls differ only
        // in argument order.
        view.findViewById<Button>(R.id.btn_disable_test).setOnClickListener(PrefsClickListener(view, prefs))
    }
}
