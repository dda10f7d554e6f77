/*
 * Fingerprints the BerechtigungsschemaData, RolleData and BerechtigungData supplied by three
 * injected handlers. Every element of each list is Java-serialized, in that order, into one
 * in-memory byte stream, and those bytes are hashed with MD5. The handlers are queried afresh on
 * every call, so the result reflects whatever they return at that moment. I/O and digest failures
 * are rethrown as RbmKonfigException.
 */
package de.belnevex.rbm.konfiguration.base.checksum;

import de.belnevex.rbm.konfiguration.base.exception.RbmKonfigException;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungData;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataHandler;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaData;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataHandler;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleData;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.xml.bind.DatatypeConverter;

public class ChecksumHandlerImpl implements ChecksumHandler {

    private final BerechtigungsschemaDataHandler berechtigungsschemaDataHandler;

    private final RolleDataHandler rolleDataHandler;

    private final BerechtigungDataHandler berechtigungDataHandler;

    @Inject
    public ChecksumHandlerImpl(BerechtigungsschemaDataHandler berechtigungsschemaDataHandler,
            RolleDataHandler rolleDataHandler, BerechtigungDataHandler berechtigungDataHandler) {
        this.berechtigungsschemaDataHandler = berechtigungsschemaDataHandler;
        this.rolleDataHandler = rolleDataHandler;
        this.berechtigungDataHandler = berechtigungDataHandler;
    }

    @Override
    public String createChecksum() {

        // The digest depends on the Java serialized form of the data implementations. Reordering
        // list entries or changing the serialized fields of those classes therefore changes the
        // checksum, even for equal content.
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);) {

            // The order of schemas, then roles, then permissions is part of the checksum: swapping
            // these loops changes every result. An RbmKonfigException thrown by a handler, such as
            // one for a missing path, passes through uncaught.
            for (BerechtigungsschemaData elem : berechtigungsschemaDataHandler.getBerechtigungsschemaData()) {
                objectOutputStream.writeObject(elem);
            }

            for (RolleData elem : rolleDataHandler.getRolleData()) {
                objectOutputStream.writeObject(elem);
            }

            for (BerechtigungData elem : berechtigungDataHandler.getBerechtigungData()) {
                objectOutputStream.writeObject(elem);
            }

            // MD5 yields 16 bytes, so the result is 32 uppercase hex characters. With all three
            // lists empty it still hashes the stream header and returns a value.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(outputStream.toByteArray());

            return DatatypeConverter.printHexBinary(digest);

        } catch (IOException | NoSuchAlgorithmException e) {
            throw new RbmKonfigException("failed to create checksum", e);
        }
    }

}
