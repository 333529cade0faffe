/*
 * Empty marker type passed to every bind; subinterfaces add the callbacks.
 */
package de.landetro.common.view.recyclerview

interface ItemClickListener
