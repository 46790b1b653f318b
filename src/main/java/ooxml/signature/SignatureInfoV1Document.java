package ooxml.signature;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import com.microsoft.schemas.office.x2006.digsig.CTSignatureInfoV1;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

/**
 * Document wrapper for a SignatureInfoV1 root element; addNew creates that element, get returns
 * it.
 */
public interface SignatureInfoV1Document extends XmlObject {
    DocumentFactory<SignatureInfoV1Document> factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "signatureinfov14a6bdoctype");
    SchemaType type = factory.getType();

    CTSignatureInfoV1 addNewSignatureInfoV1();

    CTSignatureInfoV1 getSignatureInfoV1();
}
