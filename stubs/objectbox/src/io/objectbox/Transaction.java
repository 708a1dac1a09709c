// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox;

/** A write in progress: the stand-in's box writes under its own lock, so a transaction holds nothing. */
public class Transaction {
    Transaction() {
    }
}
