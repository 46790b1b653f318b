package ooxml.signature;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;

/**
 * String-based simple type, looked up by its schema name in the shared type system.
 */
public interface UniqueIdentifierWithBraces extends XmlString {
    SimpleTypeFactory<UniqueIdentifierWithBraces> factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stuniqueidentifierwithbraces0a78type");
    SchemaType type = factory.getType();
}
