package ooxml.signature;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;

/**
 * String-based simple type, resolved by name from the shared XMLBeans type system.
 */
public interface SignatureCommentsType extends XmlString {
    SimpleTypeFactory<SignatureCommentsType> factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stsignaturecomments47batype");
    SchemaType type = factory.getType();
}
