/*
 * Stand-in for android.arch.lifecycle.LifecycleOwner (android.arch.lifecycle:common), on the test
 * class path only: support-compat's SupportActivity, FragmentActivity's superclass, implements it.
 */
package android.arch.lifecycle;

public interface LifecycleOwner {
}
