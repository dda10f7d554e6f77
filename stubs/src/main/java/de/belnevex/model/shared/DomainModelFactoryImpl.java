// Stand-in for the host platform's type of the same name; the platform's own replaces it.
package de.belnevex.model.shared;

public class DomainModelFactoryImpl implements DomainModelFactory {
}
