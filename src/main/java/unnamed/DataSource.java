package unnamed;

/**
 * The data provider that ObservableDataAdapter makes.
 */
public interface DataSource {
}
