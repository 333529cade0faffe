/*
 * Three levels declared from mild to severe, so ordinal order follows severity.
 */
package de.landetro.android.feature.results.presentation.widget;

public enum CriteriaLevel {
    MILD,
    MODERATE,
    SEVERE;
}
