// Stand-in for the host platform's type of the same name; the platform's own replaces it.
package de.belnevex.model.server.rbm.webmodel;

import java.util.Set;

public interface RbmStrukturHandler {

    Set<RbmStrukturElement> getAllBerechtigungsStrukturElement();

}
