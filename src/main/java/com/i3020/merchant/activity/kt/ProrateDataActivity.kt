/*
 * Switches between three report fragments inside one container as radio options change. Each
 * fragment is added once under its index as the tag and is later shown or hidden, not replaced.
 * currentFragment holds the one on screen, so the next showFragment call can hide it. initData
 * shows index 0 first.
 */
package com.i3020.merchant.activity.kt

import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.binding.RadioOptionsBinding
import com.i3020.merchant.fragment.prorate.ProrateIncomeFragment
import com.i3020.merchant.fragment.prorate.ProrateOrderFragment
import com.i3020.merchant.fragment.prorate.ProrateRefundFragment

class ProrateDataActivity : BaseActivity() {
    /**
     * The fragment shown last. It is null until the first showFragment call.
     */
    private var currentFragment: Fragment? = null

    /**
     * Index 1 gives orders and 2 gives refunds. Any other index, 0 included, gives income.
     */
    private fun createFragment(i: Int): Fragment {
        return when (i) {
            1 -> ProrateOrderFragment()
            2 -> ProrateRefundFragment()
            else -> ProrateIncomeFragment()
        }
    }

    private fun showFragment(i: Int) {
        // The index is the tag, so each index maps to at most one fragment in the manager and the
        // same instance comes back on later calls.
        val tag = i.toString()
        val fragmentManager = supportFragmentManager
        var currentTr = fragmentManager.beginTransaction()
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            // A fragment already in the manager is shown again, which keeps its state instead of
            // building a new one.
            if (currentTr.show(fragment) == null) {
                fragment = createFragment(i)
                currentTr.add(R.id.content, fragment, tag)
            }
        } else {
            fragment = createFragment(i)
            currentTr.add(R.id.content, fragment, tag)
        }

        val lastFragment = currentFragment
        // The previous fragment is hidden only when it differs from the new one. Example: going
        // from 0 to 1 adds or shows "1" and hides "0", while choosing 1 again hides nothing.
        if (lastFragment != null && lastFragment != fragment) {
            currentTr.hide(lastFragment)
        }
        // The commit is asynchronous, but currentFragment is updated at once, so the next call
        // hides the right fragment.
        currentTr.commit()
        currentFragment = fragment
    }

    override fun getLayoutId(): Int {
        return com.i3020.merchant.R.layout.radio_options
    }

    override fun initView() {
        initStatusBar(false, false)
        val binding = RadioOptionsBinding.bind(contentView)

        binding.backIcon.setOnClickListener { finish() }
        // optionTwo is checked before its listener is set, so this does not call showFragment;
        // initData shows index 0 instead.
        binding.optionTwo.run {
            isChecked = true
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked)
                    showFragment(0)
            }
        }
        // Option one shows orders and option three shows refunds. Unchecking an option does
        // nothing, because the option that becomes checked triggers the switch.
        binding.optionOne.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                showFragment(1)
        }
        binding.optionThree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                showFragment(2)
        }
    }

    override fun initData() {
        showFragment(0)
    }
}
