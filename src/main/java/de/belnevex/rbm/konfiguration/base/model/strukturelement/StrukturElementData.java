package de.belnevex.rbm.konfiguration.base.model.strukturelement;

/**
 * One structure element, such as an element of the web model: its key and its name. A class
 * rather than an interface, so Gson can read it back from JSON.
 */
public class StrukturElementData {

    private String key;

    private String name;

    public StrukturElementData() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
