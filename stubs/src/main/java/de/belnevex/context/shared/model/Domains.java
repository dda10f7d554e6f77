// Stand-in for the host platform's type of the same name; the platform's own replaces it.
package de.belnevex.context.shared.model;

/**
 * The areas (bereich) a permission schema or role belongs to.
 */
public enum Domains {
    SYSTEM,
    PROJEKT,
    PERSON
}
