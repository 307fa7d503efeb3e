/*
 * An empty marker class that carries no data, so only its type tells listeners apart.
 */
package unnamed;

public class LoanRefreshEvent {}
