/*
 * Gives implementing views a nullable, settable test description.
 */
package de.landetro.common.view.widget

interface TestableView {
    var testDescription: String?
}
