// Stand-in for the host platform's type of the same name; the platform's own replaces it.
package de.belnevex.model.server.rbm.webmodel;

/**
 * One permission structure element of the web model.
 */
public class RbmStrukturElement {

    private String key;

    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

}
