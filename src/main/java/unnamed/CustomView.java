package unnamed;

/**
 * The view that a ViewFactory makes from a ViewBuilder.
 */
public interface CustomView {
}
