package com.ibm.btb.common;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the messages of the Axis serializers and deserializers in this package.
 * {0} is the class reporting the problem.
 */
public class CommonResource extends ListResourceBundle {

    public Object[][] getContents() {
        return contents_;
    }

    /**
     * Every text takes the reporting class as {0}; the texts with {1} need a second argument from
     * the caller. The keys must stay the ones the serializers look up.
     */
    private static final Object[][] contents_ = {
        {"BAD_SERIALIZE_INPUT",
         "{0} cannot serialize an object of class {1}."},
        {"UNSUPPORTED_ENCODING_MESSAGE",
         "{0} does not support the {1} mechanism."},
        {"BAD_ENCODING_LIST",
         "{0} supports only the Axis SAX mechanism."},
        {"CHILD_NOT_ALLOWED_TAG",
         "{0} does not allow the child element {1}."},
        {"NO_CHARACTERS_MSG",
         "{0} received no characters to deserialize."},
        {"BAD_CHILD_ELEMENT",
         "{0} does not know the child element {1}."},
        {"NO_DESERIALIZER",
         "{0} found no deserializer for the child element {1}."}
    };
}
