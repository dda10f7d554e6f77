// Stand-in for the host platform's type of the same name; the platform's own replaces it.
package de.belnevex.context.shared.model;

/**
 * Bound in the Guice module; this module calls none of its members.
 */
public interface AdmileoKeyFactory {
}
