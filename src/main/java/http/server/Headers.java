/*
 * Stores HTTP headers as a map from name to a list of values. Names are normalized so that lookups
 * ignore case. Each method that takes a key normalizes it before it reaches the backing HashMap.
 * keySet, entrySet and values return that map's own views, and equals and hashCode delegate to it.
 */
package http.server;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Headers implements Map {

  HashMap<String, List<String>> entries = new HashMap<>(32);

  // First character upper case, the rest lower case
  private String normalizeKey(String str) {
    if (str == null) {
      return null;
    }
    int len = str.length();
    if (len == 0) {
      return str;
    }

    char[] b = new char[len];
    char ch;
    char[] chars = str.toCharArray();

    // Only ASCII letters change: subtracting 32 turns a-z into A-Z, and adding 32 below does the
    // reverse. Example: content-TYPE becomes Content-type, so later words stay lower case.
    if (chars[0] >= 'a' && chars[0] <= 'z') {
      chars[0] = (char) (chars[0] - 32);
    }

    for (int i = 1; i < len; i++) {
      ch = chars[i];
      if (ch >= 'A' && ch <= 'Z') {
        chars[i] = (char) (ch + 32);
      }
    }
    return new String(chars);
  }

  /**
   * Appends to any existing list, so a repeated name keeps every value in the order added.
   */
  public void add(String key, String value) {
    key = normalizeKey(key);
    List<String> prev = entries.get(key);
    if (prev == null) {
      prev = new LinkedList<>();
      entries.put(key, prev);
    }
    prev.add(value);
  }

  @Override
  public List<String> get(Object o) {
    return entries.get(normalizeKey((String) o));
  }

  public String getFirst(String key) {
    List<String> l = entries.get(normalizeKey(key));
    if (l == null) {
      return null;
    }
    // Expects a present key to hold a non-empty list, because an empty list stored through put
    // makes get(0) throw.
    return l.get(0);
  }

  @Override
  public void clear() {
    entries.clear();
  }

  @Override
  public boolean containsKey(Object key) {
    // Null and non-string keys return false here, whereas get and removeEntry cast the key
    // straight to String.
    if (key == null) {
      return false;
    }
    if (!(key instanceof String)) {
      return false;
    }
    return entries.containsKey(normalizeKey((String) key));
  }

  @Override
  public boolean containsValue(Object value) {
    // Compares against the stored lists, so only a List value can match, never a single string.
    return entries.containsValue(value);
  }

  public List<String> put(String key, List<String> value) {
    return entries.put(normalizeKey(key), value);
  }

  @Override
  public Set<Map.Entry<String, List<String>>> entrySet() {
    return entries.entrySet();
  }

  @Override
  public boolean equals(Object o) {
    return entries.equals(o);
  }

  public List<String> removeEntry(Object key) {
    return entries.remove(normalizeKey((String) key));
  }

  /**
   * Replaces all values of the key with a single value.
   */
  public void putSingle(String key, String value) {
    LinkedList<String> li = new LinkedList<>();
    li.add(value);
    this.put(key, li);
  }

  @Override
  public int hashCode() {
    return entries.hashCode();
  }

  @Override
  public boolean isEmpty() {
    return entries.isEmpty();
  }

  @Override
  public Set<String> keySet() {
    return entries.keySet();
  }

  @Override
  public Object put(Object key, Object value) {
    // The cast to List is unchecked, so a value of the wrong type is stored and fails only later,
    // when its elements are read.
    return put((String) key, (List<String>) value);
  }

  @Override
  public void putAll(Map m) {
    // Each entry goes through put, so its key is normalized and any existing list under that name
    // is replaced, not merged.
    for (Object e : m.entrySet()) {
      Map.Entry<?, ?> en = (Map.Entry<?, ?>) e;
      put(en.getKey(), en.getValue());
    }
  }

  @Override
  public Object remove(Object key) {
    return removeEntry(key);
  }

  @Override
  public int size() {
    return entries.size();
  }

  @Override
  public Collection<List<String>> values() {
    return entries.values();
  }
}
