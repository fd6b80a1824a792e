package unnamed;

/**
 * A view that ObservableDataAdapter makes for an item type.
 */
public interface ItemView {
}
