/*
 * An open subclass of SequenceHelperBase2 that adds no members.
 */
package unnamed

open class SequenceHelperBase : SequenceHelperBase2() {

}
