// Stand-in for the B4A runtime's SaxParser: parses XML and raises <prefix>_endelement(uri, name,
// text) for each element, with Parents holding the names of the elements around it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class SaxParser {
	public final List Parents = new List();
	private BA ba;

	public void Initialize(BA ba) {
		this.ba = ba;
		Parents.Initialize();
	}

	public void Parse(InputStream input, final String eventPrefix) throws Exception {
		final String endElement = eventPrefix.toLowerCase(BA.cul) + "_endelement";
		Parents.Clear();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.newSAXParser().parse(input, new DefaultHandler() {
			private StringBuilder text = new StringBuilder();

			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) {
				Parents.Add(localName);
				text = new StringBuilder();
			}

			@Override
			public void characters(char[] ch, int start, int length) {
				text.append(ch, start, length);
			}

			@Override
			public void endElement(String uri, String localName, String qName) {
				Parents.RemoveAt(Parents.getSize() - 1);
				StringBuilderWrapper sb = new StringBuilderWrapper();
				sb.setObject(text);
				ba.raiseEvent(SaxParser.this, endElement, uri, localName, sb);
				text = new StringBuilder();
			}
		});
	}
}
