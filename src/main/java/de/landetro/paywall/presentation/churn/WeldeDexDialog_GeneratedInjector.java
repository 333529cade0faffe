package de.landetro.paywall.presentation.churn;

/**
 * Entry point that fills a WeldeDexDialog's injected presenter field from the graph.
 */
public interface WeldeDexDialog_GeneratedInjector {
  void injectWeldeDexDialog(WeldeDexDialog dialog);
}
