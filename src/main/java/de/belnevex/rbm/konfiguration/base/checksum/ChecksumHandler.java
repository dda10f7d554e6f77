/*
 * Declares one no-argument operation that returns a checksum as a String.
 */
package de.belnevex.rbm.konfiguration.base.checksum;

public interface ChecksumHandler {

    String createChecksum();

}
