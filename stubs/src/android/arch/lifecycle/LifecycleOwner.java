/*
 * Stand-in for android.arch.lifecycle.LifecycleOwner (android.arch.lifecycle:common, not on the
 * build's class path): support-compat's SupportActivity implements it, and Glide 3 loads that class
 * whenever Glide.with(Context) is given an activity. No member is called.
 */
package android.arch.lifecycle;

public interface LifecycleOwner {
}
