/*
 * Implementers supply a DataStore through getSource.
 */
package unnamed

public interface SourceProvider {

    public fun getSource(): DataStore

}
