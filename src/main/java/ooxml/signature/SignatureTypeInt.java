package ooxml.signature;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;

/**
 * Int-based simple type, resolved by name from the shared XMLBeans type system.
 */
public interface SignatureTypeInt extends XmlInt {
    SimpleTypeFactory<SignatureTypeInt> factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stsignaturetypeae80type");
    SchemaType type = factory.getType();
}
