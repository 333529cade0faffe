/*
 * Empty base type for player states such as ReadyState.
 */
package app.callbacks;

public abstract class PlayerState {
}
